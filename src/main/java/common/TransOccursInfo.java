package common;

/** What a translation attribute occurring on a nonterminal needs at run time; none occurs here yet. */
public class TransOccursInfo {
}
