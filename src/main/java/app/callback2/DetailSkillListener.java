package app.callback2;

public interface DetailSkillListener {
    void onSkillDetail(int talent,String value, String gap);
}
