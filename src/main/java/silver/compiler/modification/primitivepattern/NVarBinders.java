/*
 * Abstract base for VarBinders tree nodes. Unlike the other node bases it carries no origin and is
 * not Tracked, so it has no duplicate or origin-update operations. Shared static arrays sized from
 * Init counts hold occurrence names, translation info and default synthesized equations. The
 * getters only index them.
 */
package silver.compiler.modification.primitivepattern;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

public abstract class NVarBinders extends Node {
	protected NVarBinders(final boolean isUnique) { super(isUnique); }
	public static final int num_inh_attrs = Init.count_inh__ON__VarBinders;
	public static final int num_syn_attrs = Init.count_syn__ON__VarBinders;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public final String[] getAnnoNames() { return new String[] {}; }
	/**
	 * There are no annotations, so every name throws.
	 */
	public final Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }
	public abstract NVarBinders updateAnnos(Object[] newAnnotationValues);
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * One runtime type descriptor for the nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NVarBinders> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NVarBinders> {
		public String getName() { return "silver:compiler:modification:primitivepattern:VarBinders"; }
	}

}
