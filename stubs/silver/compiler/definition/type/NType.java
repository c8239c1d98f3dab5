package silver.compiler.definition.type;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

import silver.compiler.StandInNode;
import silver.core.NOriginInfo;

/**
 * Stand-in for the nonterminal silver:compiler:definition:type:Type (the rest of the Silver compiler). Each
 * production says what it is through the methods below; the attributes are read from them. Unification
 * compares the constructors and unifies the types under them.
 */
public abstract class NType extends StandInNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	public static final int num_syn_attrs = Init.count_syn__ON__Type;
	protected NType(final NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique, children); }
	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The type as Silver writes it. */
	public abstract String typepp();
	public ConsCell inhSetMembers() { return ConsCell.nil; }
	public NKind kindrep() { return new PstarKind(null, false); }
	public ConsCell inputTypes() { return ConsCell.nil; }
	public NType outputType() { return new PerrorType(null, false); }
	public boolean isData() { return false; }
	/** Whether it is the type of something that failed to type, which unifies with anything. */
	public boolean isError() { return false; }
	/** The Java type of its values. */
	public String transType() { return "Object"; }

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type) return context -> new StringCatter(typepp());
		if (index == Init.silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type) return context -> inhSetMembers();
		if (index == Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type) return context -> kindrep();
		if (index == Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type) return context -> inputTypes().toList().size();
		if (index == Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type) return context -> inputTypes();
		if (index == Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type) return context -> outputType();
		if (index == Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type) return context -> isData();
		if (index == Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type) return context -> new PdecoratedType(null, false, this, PfreshInhSet.invoke(context.originCtx));
		if (index == silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type) return context -> new StringCatter(transType());
		return super.getSynthesized(index);
	}

	/** The type variables in this type. */
	public ConsCell freeVariables() {
		ConsCell variables = ConsCell.nil;
		for (final NType type : typeArguments()) variables = ConsCell.append(variables, type.freeVariables());
		return variables;
	}

	/** The types directly under this type's constructor: type children, and the types in list children. */
	final List<NType> typeArguments() {
		final List<NType> types = new ArrayList<>();
		for (int i = 0; i < getNumberOfChildren(); i++) {
			final Object child = getChild(i);
			if (child instanceof NType) types.add((NType) child);
			if (child instanceof ConsCell) for (final Object element : ((ConsCell) child).toList()) if (element instanceof NType) types.add((NType) element);
		}
		return types;
	}

	/** The constructor: the production and its children that are not types. */
	String constructor() {
		final StringBuilder text = new StringBuilder(getName());
		for (int i = 0; i < getNumberOfChildren(); i++) {
			final Object child = getChild(i);
			if (child instanceof ConsCell) text.append(' ').append(((ConsCell) child).toList().stream().map(e -> e instanceof NType ? "_" : e.toString()).toList());
			else if (!(child instanceof NType)) text.append(' ').append(child);
		}
		return text.toString();
	}

	/** This type with its type variables replaced as the substitution says. */
	NType substitute(final Psubstitution substitution) {
		final Object[] children = new Object[getNumberOfChildren()];
		for (int i = 0; i < children.length; i++) {
			final Object child = getChild(i);
			if (child instanceof NType) children[i] = ((NType) child).substitute(substitution);
			else if (child instanceof ConsCell) children[i] = ConsCell.fromList(((ConsCell) child).toList().stream().map(e -> e instanceof NType ? ((NType) e).substitute(substitution) : e).toList());
			else children[i] = child;
		}
		return (NType) withChildren(children);
	}

	/** The substitution that makes the two types equal, extending {@code s}; a failing one when none does. */
	static Psubstitution unify(final NType a, final NType b, final Psubstitution s) {
		final NType x = a.substitute(s), y = b.substitute(s);
		if (s.failed() || x.isError() || y.isError()) return s;
		if (x instanceof PvarType) return x.typepp().equals(y.typepp()) ? s : s.bind((PvarType) x, y);
		if (y instanceof PvarType) return s.bind((PvarType) y, x);
		final List<NType> xs = x.typeArguments(), ys = y.typeArguments();
		if (!x.constructor().equals(y.constructor()) || xs.size() != ys.size()) return s.failing();
		Psubstitution result = s;
		for (int i = 0; i < xs.size(); i++) result = unify(xs.get(i), ys.get(i), result);
		return result;
	}

}
