package Hd

/** Stands in for the crash reporter's settings provider under its obfuscated name. */
class N_2
