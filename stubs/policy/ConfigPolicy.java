package policy;

import java.util.List;
import java.util.Set;

/**
 * Stands in for the engagement SDK's (MoEngage's) push part of its remote config: the events
 * it leaves out and the rules it applies, both empty by default. Values are kept as given.
 */
public final class ConfigPolicy {
    public final Set excludedEvents;
    public final List rules;

    public ConfigPolicy(Set excludedEvents, List rules) {
        this.excludedEvents = excludedEvents;
        this.rules = rules;
    }
}
