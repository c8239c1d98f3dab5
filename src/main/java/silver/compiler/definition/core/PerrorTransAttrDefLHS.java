/*
 * Builds the node for a definition left-hand side written q.attr when attr does not define a
 * translation attribute, and reports why through its synthesized attributes. name and unparse come
 * from the children, and errors first checks whether q resolves at all. If q's lookup has no
 * declarations, only the lookup's own errors are returned; otherwise one error is placed at attr's
 * origin.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;

import silver.core.NOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * silver:compiler:definition:core:errorTransAttrDefLHS, what q.attr on the left of a definition forwards to when it
 * does not define a translation attribute: it reports why.
 */
public final class PerrorTransAttrDefLHS extends AttrDefLHS {
	/**
	 * Indexed by the Init attribute constants; slots stay null until
	 * initProductionAttributeDefinitions fills them, and getSynthesized only reads this array.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PerrorTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation, c_q, c_attr);
	}

	/**
	 * Makes the same production again with a new origin and uniqueness flag, passing the children
	 * through unchanged.
	 */
	@Override protected PerrorTransAttrDefLHS rebuild(final NOriginInfo origin, final boolean isUnique, final Object q, final Object attr) { return new PerrorTransAttrDefLHS(origin, isUnique, q, attr); }
	public Lazy getSynthesized(final int att) { return synthesizedAttributes[att]; }
	public String getName() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }

	static void initProductionAttributeDefinitions() {
		// top.name = q.name;
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = context -> context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		// top.unparse = q.unparse ++ "." ++ attr.unparse;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = context -> new StringCatter(unparse(context, i_q), new StringCatter(new StringCatter("."), unparse(context, i_attr)));
		// The lookup's errors when q is not found, else why attr cannot be defined here.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = context -> {
			final NQNameLookup lookup = (NQNameLookup) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName);
			// An empty dcls list means q did not resolve, so only the lookup's errors are reported
			// and no second error is added about attr.
			if (((ConsCell) lookup.synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup)).nil()) {
				return lookup.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			final boolean found = (Boolean) context.childDecorated(i_attr).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
			// found is true when attr is declared but is not a translation attribute; for q "x"
			// and attr "a" the message reads 'a' is not a translation attribute, so it cannot be
			// defined on 'x'.
			final String message = found ? "'" + unparse(context, i_attr) + "' is not a translation attribute, so it cannot be defined on '" + unparse(context, i_q) + "'."
				: "Attribute '" + unparse(context, i_attr) + "' is not declared.";
			// A one-element error list whose location comes from the attr child, so the error
			// points at the attribute rather than at q.
			return new ConsCell(PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_attr), new StringCatter(message)), ConsCell.nil);
		};
	}

	/**
	 * The attribute read depends on the child index: i_q reads QName unparse, and any other index
	 * reads QNameAttrOccur unparse.
	 */
	private static StringCatter unparse(final DecoratedNode context, final int child) {
		return (StringCatter) context.childDecorated(child).synthesized(child == i_q
			? Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName : Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
	}
}
