package zi

/** Plain stand-in for the track a livestream shows, under its obfuscated name. */
class u_2
