/*
 * Empty abstract class with no members, usable only as a type.
 */
package app.call.member;

public abstract class ReservedBaseAlt {}
