/*
 * Computes every attribute from the names list alone: unparse joins the names with commas, the
 * count is the list size, and names other than _ become bindings. Binder i maps to child
 * bindingIndex + i, so with bindingIndex 1, x, _, y binds x to child 1 and y to child 3. A child
 * index past the end of bindingTypes gets an error type, and the translation emits one Thunk per
 * binding over scrutinee.
 */
package silver.compiler.modification.primitivepattern;

import java.util.ArrayList;
import java.util.List;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.PlexicalLocalDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.PerrorType;

/**
 * Stand-in for the VarBinders of a pattern, as in {@code x, _, y} (the rest of the Silver compiler): the names, in order,
 * {@code _} binding nothing. Binder i stands for the child bindingIndex + i of the matched tree, of the type bindingTypes gives it.
 */
public final class PvarBinders extends NVarBinders {
	private Object names;

	public PvarBinders(final boolean isUnique, final Object names) {
		super(isUnique);
		this.names = names;
	}

	private List<Object> names() { return ((ConsCell) (names = Util.demand(names))).toList(); }

	@Override public PvarBinders updateAnnos(final Object[] annos) { return this; }
	@Override public String getName() { return "silver:compiler:modification:primitivepattern:varBinders"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"); }
	@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getNameOfChild(final int index) { return "names"; }
	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) { return names = Util.demand(names); }
	@Override public Object getChildLazy(final int index) { return names; }
	@Override public Lazy getChildDecSite(final int index) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int index) { return null; }
	@Override public boolean isLocalDecorable(final int index) { return false; }
	@Override public Lazy getLocal(final int index) { return null; }
	@Override public Lazy getLocalDecSite(final int index) { return null; }
	@Override public boolean getLocalIsForward(final int index) { return false; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return null; }
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError(getName() + " does not forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return null; }
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }

	/** The variable of each binder that binds one, with the child it stands for. */
	private List<Object[]> bound(final DecoratedNode context) {
		final int first = (Integer) context.inherited(Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders);
		final List<Object[]> bound = new ArrayList<>();
		final List<Object> names = names();
		for (int i = 0; i < names.size(); i++) if (!names.get(i).toString().equals("_")) bound.add(new Object[] {names.get(i), first + i});
		return bound;
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders) return context -> new StringCatter(String.join(", ", names().stream().map(Object::toString).toList()));
		if (index == Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders) return context -> names().size();
		if (index == Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders) return context -> ConsCell.fromList(bound(context).stream().map(b -> b[0]).toList());
		if (index == Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders) return context -> {
			final List<Object> types = ((ConsCell) context.inherited(Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders)).toList();
			return ConsCell.fromList(bound(context).stream().map(b -> new PvalueDef(null, false, b[0], new PlexicalLocalDcl(null, false, b[0],
				(Integer) b[1] < types.size() ? types.get((Integer) b[1]) : new PerrorType(null, false)))).toList());
		};
		if (index == Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders) return context -> new StringCatter(String.join("",
			bound(context).stream().map(b -> "final common.Thunk<Object> " + b[0] + " = new common.Thunk<Object>(() -> scrutinee.childAsIs(" + b[1] + ")); ").toList()));
		return null;
	}
}
