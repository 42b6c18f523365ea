package app.model2;

import account.AccountUser;

import app.api.location.Location2;

import app.api.location.LocationUser;

import app.api.nutrition.User;

import app.dto.lookup.PositionOption;

import app.dto.lookup.ProjectOption;

import app.employee2.UserInfo;

import app.filters.FilterOption;

import app.model.project.ProjectItem;

import interview.Interviewer;

import region.Region;

import spm.SpmUser;

import staff.StaffMember;

/**
 * Key/value pair. Each factory decides which source field becomes the key and which becomes the
 * value.
 */
public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static KeyValue fromFilterOption(FilterOption filterOption) {
        return new KeyValue(filterOption.getKey(), filterOption.getValue());
    }

    /**
     * The option's value becomes the key and its label becomes the value.
     */
    public static KeyValue fromProjectOption(ProjectOption item) {
        return new KeyValue(item.getValue(), item.getLabel());
    }

    /**
     * The category, not an id, serves as the key here.
     */
    public static KeyValue fromPositionOption(PositionOption item) {
        return new KeyValue(item.getCategory(), item.getLabel());
    }

    public static KeyValue fromUserInfo(UserInfo item) {
        return new KeyValue(item.getUserId(), item.getName());
    }

    public static KeyValue fromUser(User option) {
        return new KeyValue(String.valueOf(option.getUserId()), option.getName());
    }

    /**
     * Numeric user ids go through String.valueOf so that every key is a String.
     */
    public static KeyValue fromInterviewer(Interviewer option) {
        return new KeyValue(String.valueOf(option.getUserId()), option.getName());
    }

    public static KeyValue fromStaffMember(StaffMember option) {
        return new KeyValue(String.valueOf(option.getUserId()), option.getName());
    }

    /**
     * The value joins name and region. Name "A" and region "B" give "A - B", and a null region
     * appears as "null".
     */
    public static KeyValue fromLocation(Location2 option) {
        return new KeyValue(String.valueOf(option.getId()), option.getName() + " - " + option.getRegion());
    }

    public static KeyValue fromProject(ProjectItem item) {
        return new KeyValue(item.getProjectCode(), item.getProjectName());
    }

    public static KeyValue fromRegion(Region region) {
        return new KeyValue(region.getKode(), region.getRegion());
    }

    public static KeyValue fromUser(user.User item) {
        return new KeyValue(item.getUsername(), item.getName());
    }

    public static KeyValue fromSpmUser(SpmUser item) {
        return new KeyValue(item.getUsername(), item.getName());
    }

    public static KeyValue fromAccountUser(AccountUser user) {
        return new KeyValue(user.getUsername(), user.getName());
    }

    public static KeyValue fromLocationUser(LocationUser user) {
        return new KeyValue(String.valueOf(user.getUserId()), user.getName());
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** A person in charge of a location (asset/list-location-pic). */
    public static KeyValue fromUser(api.user.UserInfo user) {
        return new KeyValue(String.valueOf(user.getUserId()), user.getName());
    }
}
