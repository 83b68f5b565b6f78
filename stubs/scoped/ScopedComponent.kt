package scoped

/**
 * Plain stand-in for an instance that a scope registry's factory makes (the scope branch of
 * app.support2.ChatCampaignStore returns it); nothing in the tree shows its members.
 */
interface ScopedComponent
