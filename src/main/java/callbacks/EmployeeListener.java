package callbacks;

/**
 * Opens one employee of the employee list with the values the list row holds.
 */
public interface EmployeeListener {
    void onEmployeeClick(int id, String name, int status, int blacklist, String gender, String region, String location);
}
