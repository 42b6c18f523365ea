package app.config2;

/**
 * One acknowledgment of the employee application form: a row of acknowledgment_eaf (hash,
 * activity, acknowledgment, groups).
 */
public class Acknowledgment {
    private final String id;
    private final String activityName;
    private final String achievement;
    private final String groupName;

    public Acknowledgment(String id, String activityName, String achievement, String groupName) {
        this.id = id;
        this.activityName = activityName;
        this.achievement = achievement;
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAchievement() {
        return achievement;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCategory() {
        return groupName;
    }
}
