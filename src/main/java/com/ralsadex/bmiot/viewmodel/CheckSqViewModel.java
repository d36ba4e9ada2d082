/*
 * Drives a two-question security check used to reset a safety code. loadUserSq fetches the
 * account's questions, genRandomQuestions shows two of them through checkQuestion1 and
 * checkQuestion2, the view fills checkAnswer1 and checkAnswer2, and getSq pairs those answers with
 * the chosen question ids for thResetSafeCode. The question list and the two chosen ids are state
 * shared between these calls, so they must run in that order. safeRepository is only set in
 * initRepository, so that must have run before any request.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.RespModel;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiot.model.SafeRepository;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CheckSqViewModel extends BaseViewModel {
    public final MutableLiveData<String> checkAnswer1 = new MutableLiveData<>();
    public final MutableLiveData<String> checkAnswer2 = new MutableLiveData<>();

    public final MutableLiveData<String> checkQuestion1 = new MutableLiveData<>();
    public final MutableLiveData<String> checkQuestion2 = new MutableLiveData<>();
    private List<SecurityQuestion> mQuestions;
    /**
     * The three unordered pairs of indexes into a three-question list. Drawing one pair means two
     * distinct questions are always shown; for example {0, 2} asks the first and third question.
     */
    private static final int[][] SEEDS = new int[][]{{0, 1}, {0, 2}, {1, 2}};
    private String questionId1;
    private String questionId2;

    private SafeRepository safeRepository;

    public CheckSqViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs mQuestions to hold at least three entries, which the size check in loadUserSq ensures.
     * The ids saved here are what getSq later sends with the answers.
     */
    public void genRandomQuestions() {
        int[] whichQuestion = generateRandom();
        SecurityQuestion securityQuestion1 = mQuestions.get(whichQuestion[0]);
        SecurityQuestion securityQuestion2 = mQuestions.get(whichQuestion[1]);
        questionId1 = securityQuestion1.getId();
        questionId2 = securityQuestion2.getId();
        checkQuestion1.setValue(securityQuestion1.getQuestionDesc());
        checkQuestion2.setValue(securityQuestion2.getQuestionDesc());
    }

    public MutableLiveData<String> getCheckQuestion1() {
        return checkQuestion1;
    }

    public MutableLiveData<String> getCheckQuestion2() {
        return checkQuestion2;
    }

    public List<SecurityQuestion> getSq() {
        // Reads whatever the answer fields hold right now, possibly null. Answer 1 is paired with
        // questionId1 and answer 2 with questionId2, in that order.
        return buildSqParams(checkAnswer1.getValue(), checkAnswer2.getValue());
    }

    private List<SecurityQuestion> buildSqParams(String sq1Answer, String sq2Answer) {
        List<SecurityQuestion> result = new ArrayList<>();
        SecurityQuestion securityQuestion = SecurityQuestion.createParam(questionId1, sq1Answer);
        result.add(securityQuestion);

        securityQuestion = SecurityQuestion.createParam(questionId2, sq2Answer);
        result.add(securityQuestion);
        return result;
    }

    private int[] generateRandom() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, one per SEEDS row; for example 1 selects {0, 2}.
        int i = random.nextInt(3);
        return SEEDS[i];
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        safeRepository = new SafeRepository(lifecycleOwner);
    }

    public void loadUserSq() {
        safeRepository.getSecurityQuestions("0", new CallBack<List<SecurityQuestion>>() {
            @Override
            public void onSuccess(List<SecurityQuestion> result) {
                // Any result other than exactly three questions, null included, is dropped without
                // notice. The previous questions stay shown, and on a first load there is nothing
                // to answer.
                if (result == null || result.size() != SEEDS.length) {
                    return;
                }
                mQuestions = result;
                genRandomQuestions();
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // A failed fetch raises the shared finish event instead of updating any LiveData
                // here.
                EventTransManager.getInstance().setScFinishEvent();
            }
        });
    }

    public LiveData<RespModel> thResetSafeCode(String passwrod, List<SecurityQuestion> params) {
        // Each call gets its own LiveData, filled once when the repository answers: either a
        // success model, or the server's message and code.
        final MutableLiveData<RespModel> result = new MutableLiveData<>();
        // The password is sent as the MD5 hex digest of its default-charset bytes, and the answers
        // as a fastjson array string.
        safeRepository.resetSafetyCodeThird(EncryptUtils.encryptMD5ToString(passwrod.getBytes()), JSON.toJSONString(params),
                new CallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        result.setValue(RespModel.success());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        result.setValue(new RespModel(errorMessage, errorCode));
                    }
                });
        return result;
    }
}
