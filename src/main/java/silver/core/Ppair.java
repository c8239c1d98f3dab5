package silver.core;

import common.Util;

/** silver:core:pair: both components are kept as given, lazily, and demanded on access. */
public final class Ppair implements Afst, Asnd {
	private Object fst;
	private Object snd;

	public Ppair(final boolean isUnique, final Object fst, final Object snd) {
		this.fst = fst;
		this.snd = snd;
	}

	@Override public Object getAnno_silver_core_fst() { return fst = Util.demand(fst); }
	@Override public Object getAnno_silver_core_snd() { return snd = Util.demand(snd); }

	@Override public String toString() { return "(" + getAnno_silver_core_fst() + ", " + getAnno_silver_core_snd() + ")"; }
}
