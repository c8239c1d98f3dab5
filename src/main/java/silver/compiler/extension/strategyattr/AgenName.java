package silver.compiler.extension.strategyattr;

/** A value with the silver:compiler:extension:strategyattr:genName annotation. */
public interface AgenName {
	Object getAnno_silver_compiler_extension_strategyattr_genName();
}
