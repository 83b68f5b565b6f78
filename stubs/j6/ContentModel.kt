package j6

/**
 * Plain stand-in for a bundled UI model under its renamed name: a content slot's model that
 * nothing in the tree builds or reads, so it carries nothing.
 */
class ContentModel
