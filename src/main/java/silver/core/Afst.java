package silver.core;

/** A value with the silver:core:fst annotation. */
public interface Afst {
	Object getAnno_silver_core_fst();
}
