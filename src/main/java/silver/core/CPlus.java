package silver.core;

/** The silver:core:Plus type class: an Alt with an empty container. */
public interface CPlus {
	CAlt getSuper_silver_core_Alt();

	Object getMember_empty();
}
