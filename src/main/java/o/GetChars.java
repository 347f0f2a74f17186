package o;

/** A type whose subclasses o.ProxyConfig records by class; nothing in the tree uses its members. */
public class GetChars {
}
