/*
 * Plus on lists: the Alt is list append, and empty is nil.
 */
package silver.core;

import common.ConsCell;

/** Plus on lists: empty is []. */
public class Isilver_core_Plus_List implements CPlus {
	@Override public CAlt getSuper_silver_core_Alt() { return new Isilver_core_Alt_List(); }
	@Override public Object getMember_empty() { return ConsCell.nil; }
}
