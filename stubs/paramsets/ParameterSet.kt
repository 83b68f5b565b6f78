package paramsets

/**
 * Plain stand-in for the parameters an instance of a scope registry is made with (the scope
 * branch of app.support2.ChatCampaignStore hands them on); nothing in the tree shows its members.
 */
interface ParameterSet
