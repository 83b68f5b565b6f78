package event

/** A sink that results are published to; [EventRecord] is the one that keeps them. */
interface EventBus
