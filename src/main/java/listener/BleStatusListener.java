package listener;

import android.os.Bundle;

import com.obratix.repository.bean.NewVersion;

import model.EqualizerSettings;
import model.SoundbarSettingsState;

/**
 * What ControllerDataUtil tells the soundbar pages about the BLE link and the states the soundbar
 * reports. Every method does nothing unless overridden, so a page overrides what it shows. It
 * joins the two versions of this listener the soundbar pages were written against.
 */
public interface BleStatusListener {
    /** Link events. */
    default void onConnected() {
    }

    default void onDisconnected() {
        onDisConnected();
    }

    default void onConnectionFailed() {
    }

    default void onConnectionClosed() {
    }

    default void onServicesReady() {
        onControlServiceConnect();
    }

    /** GATT set up; data is the message's bundle, receiveData the bytes it carries. */
    default void onGattCreated(byte[] receiveData, Bundle data) {
    }

    default void onDeviceEvent(int event) {
    }

    default void onReceiveData(byte[] data) {
    }

    /** States the soundbar reports. */
    default void onDataChanged() {
        onSoundbarDataChange();
        onSoundSettingsUpdated();
    }

    default void onFullStatusFlag(boolean full) {
    }

    default void onVersion(String version) {
        onVersionChanged(version);
    }

    default void onNewVersion(NewVersion newVersion) {
    }

    default void onVoiceChanged() {
        onVoiceChange();
    }

    default void onSourceChanged(int source) {
        onSourceChange(source);
    }

    default void onPowerStatusChanged(int status) {
        onPowerStatusChange(status);
    }

    default void onUpdateState(boolean hasError) {
    }

    default void onUpdateResult(byte[] data) {
    }

    default void onTChordState(boolean open) {
        onChordTStateChanged(open);
    }

    default void onChannelVolume(int channelIndex, int level) {
        onChannelVolumeChanged(channelIndex, level);
    }

    default void onChannelVolumes(SoundbarSettingsState state) {
        onChannelVolumesReceived(state);
    }

    default void onBeoSonicPosition(byte x, byte y) {
    }

    default void onEqualizerSettings(EqualizerSettings settings) {
        onEqualizerSettingsReceived(settings);
    }

    /**
     * The controller page's names for the same events (its listener overrides these); the raised
     * events above pass on to them unless a listener overrides the raised one.
     */
    default void onControlServiceConnect() {
    }

    default void onDisConnected() {
    }

    default void onSoundbarDataChange() {
    }

    default void onVoiceChange() {
    }

    default void onSourceChange(int source) {
    }

    default void onPowerStatusChange(int status) {
    }

    default void onBtClosed() {
    }

    default void onVersionChanged(String version) {
    }

    default void onMuteChange(Boolean mute) {
    }

    /** The sound settings page's names. */
    default void onChordTStateChanged(boolean open) {
    }

    default void onSoundSettingsUpdated() {
    }

    default void onEqualizerSettingsReceived(EqualizerSettings settings) {
    }

    default void onChannelVolumesReceived(SoundbarSettingsState state) {
    }

    default void onChannelVolumeChanged(int channel, int value) {
    }
}
