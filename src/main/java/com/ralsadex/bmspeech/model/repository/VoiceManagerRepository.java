package com.ralsadex.bmspeech.model.repository;

import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository;

public final class VoiceManagerRepository extends BaseSpeechRepository {
    /**
     * Protected in a final class, so only the same package can create it; the base receives null.
     */
    protected VoiceManagerRepository() {
        super(null);
    }
}
