package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.RTTIManager;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/** Stand-in for the nonterminal silver:compiler:definition:core:ProductionStmt (the rest of the Silver compiler). */
public abstract class NProductionStmt extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionStmt;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionStmt;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final RTTIManager.Nonterminalton<NProductionStmt> nonterminalton = new RTTIManager.Nonterminalton<NProductionStmt>() {
		@Override public String getName() { return "silver:compiler:definition:core:ProductionStmt"; }
	};
	protected NProductionStmt(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/** The errors of the statements it is made of; a stand-in statement checks nothing itself. */
	@Override public Lazy getSynthesized(final int index) {
		if (index != Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt) return super.getSynthesized(index);
		return context -> {
			ConsCell errors = ConsCell.nil;
			for (int i = getNumberOfChildren() - 1; i >= 0; i--) {
				if (context.childAsIs(i) instanceof NProductionStmt) errors = ConsCell.append((ConsCell) context.childDecorated(i).synthesized(index), errors);
			}
			return errors;
		};
	}
	@Override protected final int unparseIndex() { return Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt; }
}
