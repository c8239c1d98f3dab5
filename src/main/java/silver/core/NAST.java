package silver.core;

/** silver:core:AST: a value described as data, which reflection turns back into a value. */
public abstract class NAST {
}
