/*
 * Pairs an answer string mapped by Gson with a selection flag that starts false; lacking
 * @SerializedName, the flag maps by its field name isSelected.
 */
package com.ralsadex.bmservice2.model.bean;

import com.google.gson.annotations.SerializedName;

public final class AssessChild {

    @SerializedName("answer")
    private String answer;
    
    private boolean isSelected;
    
    public final String getAnswer() {
        return answer;
    }
    
    public final boolean isSelected() {
		return isSelected;
	}
    
    public final void setAnswer(final String s) {
        answer = s;
    }
    
    public final void setSelected(final boolean selected) {
		isSelected = selected;
	}
}
