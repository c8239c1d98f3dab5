package silver.compiler.definition.type;

import common.ConsCell;
import common.Lazy;

import silver.core.NOriginInfo;
import silver.core.Ppair;

/** Stand-in for a silver:compiler:definition:type:Substitution (the rest of the Silver compiler): type variables bound to types, and whether a unification failed. */
public final class Psubstitution extends NSubstitution {
	public Psubstitution(final NOriginInfo origin, final boolean isUnique, final Object bindings, final Object failure) { super(origin, isUnique, bindings, failure); }

	@Override public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution ? context -> failed() : super.getSynthesized(index);
	}

	ConsCell bindings() { return (ConsCell) getChild(0); }
	boolean failed() { return (Boolean) getChild(1); }

	/** What the variable is bound to, or null. */
	NType lookup(final PvarType variable) {
		for (final Object binding : bindings().toList()) {
			if (((Ppair) binding).getAnno_silver_core_fst().equals(variable.getChild(0))) return (NType) ((Ppair) binding).getAnno_silver_core_snd();
		}
		return null;
	}

	Psubstitution bind(final PvarType variable, final NType type) {
		return new Psubstitution(null, false, new ConsCell(new Ppair(false, variable.getChild(0), type), bindings()), failed());
	}

	Psubstitution failing() { return new Psubstitution(null, false, bindings(), true); }

	/** This substitution, then the other. */
	Psubstitution compose(final Psubstitution other) {
		return new Psubstitution(null, false, ConsCell.append(bindings(), other.bindings()), failed() || other.failed());
	}
}
