/*
 * Annotation type with one required String element, value, and no Retention meta-annotation, so it
 * keeps the default CLASS retention.
 */
package core;

public @interface StringValue {
	java.lang.String value();
}
