/* Stands in for the chat SDK's event parser under its renamed name; the socket holder only keeps it. */
package parsing

/** Turns the chat socket's text frames into events. */
interface EventParser
