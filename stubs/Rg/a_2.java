/*
 * Stand-in for a shrunk name of the bundled Dagger runtime: its Provider, the interface that the
 * DI graph's providers and caching wrappers implement. It is javax.inject's Provider.
 */
package Rg;

public interface a_2<T> extends javax.inject.Provider<T> {
}
