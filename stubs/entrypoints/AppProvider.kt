/*
 * Stand-in for a generated Hilt entry point of the app component under a renamed name; nothing
 * shows its members, so it only marks the component.
 */
package entrypoints

interface AppProvider
