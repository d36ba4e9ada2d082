/*
 * Holds one diagnosis command: a command name string and its Parameter. Both fields start null and
 * are stored exactly as set; @Keep stops code shrinking from removing or renaming the class.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

@Keep
public final class DiagnosisCommand {
    private String command;
    private Parameter parameter;

    public final String getCommand() {
        return this.command;
    }

    public final Parameter getParameter() {
        return this.parameter;
    }

    public final void setCommand(String command) {
        this.command = command;
    }

    public final void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

}
