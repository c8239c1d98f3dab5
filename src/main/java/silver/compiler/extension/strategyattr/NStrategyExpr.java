/*
 * Abstract base for StrategyExpr tree nodes, holding each node's origin and its genName
 * annotation. The static tables are shared by every production of this nonterminal and sized from
 * the Init counts. The getters only index these tables, so an entry reads null until it has been
 * set. Concrete productions supply the annotation update, duplication and origin-update
 * operations.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TransOccursInfo;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

public abstract class NStrategyExpr extends Node implements Tracked, AgenName {
	protected final NOriginInfo origin;
	/**
	 * Not final, because the getter replaces a possibly lazy value with its demanded result.
	 */
	protected Object anno_silver_compiler_extension_strategyattr_genName;
	protected NStrategyExpr(final NOriginInfo origin, final boolean isUnique, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(isUnique);
		this.origin = origin;
		this.anno_silver_compiler_extension_strategyattr_genName = anno_silver_compiler_extension_strategyattr_genName;
	}
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public final Object getAnno_silver_compiler_extension_strategyattr_genName() {
		// Demands the value and stores the result back, so later calls return it without forcing
		// it again.
		return anno_silver_compiler_extension_strategyattr_genName = Util.demand(anno_silver_compiler_extension_strategyattr_genName);
	}
	public final String[] getAnnoNames() { return new String[] {"silver:compiler:extension:strategyattr:genName"}; }
	/**
	 * genName is the only annotation; any other name throws SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:extension:strategyattr:genName")) return getAnno_silver_compiler_extension_strategyattr_genName();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public abstract NStrategyExpr updateAnnos(Object[] newAnnotationValues);
	public abstract NStrategyExpr duplicate(Node redex, common.ConsCell notes);
	public abstract NStrategyExpr updateOriginInfo(NOriginInfo oi);
	public final NOriginInfo getOrigin() { return origin; }
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final TransOccursInfo getTransOccurs(final int index) { return occurs_trans[index]; }
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	/**
	 * One runtime type descriptor shared by the whole nonterminal, named by its full Silver name.
	 */
	public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStrategyExpr> {
		public String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr"; }
	}

}
