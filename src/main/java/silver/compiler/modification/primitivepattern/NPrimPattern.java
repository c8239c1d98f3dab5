/*
 * Abstract base for PrimPattern tree nodes, each holding its origin for tracking. The static
 * arrays are shared by all productions of the nonterminal and sized from Init counts: names of
 * inherited and synthesized occurrences, translation occurrence info, and default synthesized
 * equations. The getters only index these arrays. Productions must supply the annotation update,
 * duplication and origin update. The nonterminal has no annotations.
 */
package silver.compiler.modification.primitivepattern;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public abstract class NPrimPattern extends Node implements Tracked {
	protected final NOriginInfo origin;
	protected NPrimPattern(final NOriginInfo origin, final boolean isUnique) { super(isUnique); this.origin = origin; }
	public static final int num_inh_attrs = Init.count_inh__ON__PrimPattern;
	public static final int num_syn_attrs = Init.count_syn__ON__PrimPattern;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are no annotations, so the name list is always empty.
	 */
	public final String[] getAnnoNames() { return new String[] {}; }
	/**
	 * Throws for every name, because no annotation exists.
	 */
	public final Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }
	public abstract NPrimPattern updateAnnos(Object[] newAnnotationValues);
	public abstract NPrimPattern duplicate(Node redex, ConsCell notes);
	public abstract NPrimPattern updateOriginInfo(NOriginInfo oi);
	public final NOriginInfo getOrigin() { return origin; }
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * One runtime type descriptor for the nonterminal, named by its full Silver name.
	 */
	public static final RTTIManager.Nonterminalton<NPrimPattern> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPrimPattern> {
		public String getName() { return "silver:compiler:modification:primitivepattern:PrimPattern"; }
	}

}
