package app.device

/**
 * Posted on the event bus when the user stops a network setup; pages of the setup flow close on it.
 */
class ConfigStopEvent
