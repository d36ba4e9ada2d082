package com.ralsadex.bmspeech.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmspeech.model.repository.base.BaseSpeechRepository;

public final class VoiceManagerRepository extends BaseSpeechRepository {
    /**
     * Protected in a final class, so only the same package can create it; the base receives the owner.
     */
    protected VoiceManagerRepository(LifecycleOwner owner) {
        super(owner);
    }
}
