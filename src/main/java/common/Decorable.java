package common;

/** What can be decorated: an undecorated tree, or a decorated one being given more inherited attributes. */
public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite);
}
