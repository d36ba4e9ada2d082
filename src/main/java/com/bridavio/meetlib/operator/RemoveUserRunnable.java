/*
 * When run, asks the server to remove the given person from the current conference by the person's
 * id, ignoring both the response and any failure.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.model.MeetPersonBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RemoveUserRunnable implements Runnable {
    final MeetPersonBean person;

    public RemoveUserRunnable(MeetPersonBean meetPersonBean) {
        this.person = meetPersonBean;
    }

    @Override
    public void run() {
        // The conference id is read at run time, not when the runnable is built.
        ApiClient.getService().removeParticipant(ConferenceClient.getInstance().getConferenceId(), person.getId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
