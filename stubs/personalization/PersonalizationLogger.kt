package personalization

import model.StateHolder

/**
 * Stands in for Firebase Remote Config's personalization logger under its renamed name: its
 * [state] holds the analytics connector's provider and the choice last logged per key.
 */
class PersonalizationLogger(val state: StateHolder)
