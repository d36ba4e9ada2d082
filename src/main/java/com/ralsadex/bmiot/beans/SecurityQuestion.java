/*
 * Represents a security question with an id, a description and an answer, each held as a plain
 * string.
 */
package com.ralsadex.bmiot.beans;

public class SecurityQuestion {
    private String answer;
    private String id;
    private String questionDesc;
    /**
     * Builds an instance with only id and answer set. questionDesc stays null, so the result
     * carries just the id and answer pair.
     */
    public static SecurityQuestion createParam(String id, String answer) {
        SecurityQuestion param = new SecurityQuestion();
        param.setAnswer(answer);
        param.setId(id);
        return param;
    }
    public SecurityQuestion() {

    }


    public String getAnswer() {
        return this.answer;
    }

    public String getId() {
        return this.id;
    }

    public String getQuestionDesc() {
        return this.questionDesc;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }
}
