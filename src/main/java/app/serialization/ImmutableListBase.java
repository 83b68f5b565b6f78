/*
 * Abstract base for read-only lists that adds the random-access and serializable markers to
 * AbstractListBase and declares no members of its own.
 */
package app.serialization;

import collections.AbstractListBase;

import java.io.Serializable;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractListBase implements RandomAccess, Serializable
{}
