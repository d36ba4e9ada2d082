package com.bridavio.meetlib.model;

/**
 * How the local audio is played: loudspeaker, telephone receiver or earpiece.
 */
public enum AudioRoute {
    AUDIO_ROUTE_SPEAKER,
    AUDIO_ROUTE_TEL_RECEIVER,
    AUDIO_ROUTE_EARPIECE
}
