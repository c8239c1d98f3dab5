package silver.core;

/** A value with the silver:core:snd annotation. */
public interface Asnd {
	Object getAnno_silver_core_snd();
}
