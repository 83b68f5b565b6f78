package definitions

/**
 * Plain stand-in for the definition of an instance that a scope registry makes (the scope branch
 * of app.support2.ChatCampaignStore hands it on to the registry's factory); nothing in the tree
 * shows its members.
 */
interface Definition
