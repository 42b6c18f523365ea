/*
 * Converts rows of the employee table to and from Employee objects. fromCursor builds one Employee
 * from the cursor's current row, passing every column to the constructor by position.
 * toContentValues collects the same columns, keyed by name, for an insert or update. Both methods
 * handle the same column set, so a column added to one must also be added to the other and to
 * Employee's constructor and getters.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.Employee;

/**
 * Has only static helpers and, being abstract, cannot be instantiated directly.
 */
abstract class EmployeeMapper {

    /**
     * Arguments reach the Employee constructor by position, so this order must follow its
     * parameter list exactly. Nearly all are read as text, so swapping two lines could still
     * compile while putting each value in the other's field. Only id is read with getInt, and it
     * sits between certificate_path and vaccine_one rather than first. Each column is found by
     * name, so a missing one throws IllegalArgumentException, and how a NULL comes back is up to
     * the Cursor implementation. The cursor must already be on a row and is left unmoved and open
     * for the caller.
     */
    static Employee fromCursor(Cursor c) {
        return new Employee(
                c.getString(c.getColumnIndexOrThrow("name")),
                c.getString(c.getColumnIndexOrThrow("identity")),
                c.getString(c.getColumnIndexOrThrow("identity_master")),
                c.getString(c.getColumnIndexOrThrow("city")),
                c.getString(c.getColumnIndexOrThrow("address")),
                c.getString(c.getColumnIndexOrThrow("phone_home")),
                c.getString(c.getColumnIndexOrThrow("phone")),
                c.getString(c.getColumnIndexOrThrow("email")),
                c.getString(c.getColumnIndexOrThrow("current_address")),
                c.getString(c.getColumnIndexOrThrow("tax")),
                c.getString(c.getColumnIndexOrThrow("age")),
                c.getString(c.getColumnIndexOrThrow("birth_date")),
                c.getString(c.getColumnIndexOrThrow("birth")),
                c.getString(c.getColumnIndexOrThrow("status")),
                c.getString(c.getColumnIndexOrThrow("gender")),
                c.getString(c.getColumnIndexOrThrow("blood")),
                c.getString(c.getColumnIndexOrThrow("religion")),
                c.getString(c.getColumnIndexOrThrow("country")),
                c.getString(c.getColumnIndexOrThrow("dialect")),
                c.getString(c.getColumnIndexOrThrow("tribe")),
                c.getString(c.getColumnIndexOrThrow("tax_number")),
                c.getString(c.getColumnIndexOrThrow("health_number")),
                c.getString(c.getColumnIndexOrThrow("passport_number")),
                c.getString(c.getColumnIndexOrThrow("passport_country")),
                c.getString(c.getColumnIndexOrThrow("passport_date")),
                c.getString(c.getColumnIndexOrThrow("bank_number")),
                c.getString(c.getColumnIndexOrThrow("bank_name")),
                c.getString(c.getColumnIndexOrThrow("bank_office")),
                c.getString(c.getColumnIndexOrThrow("bank_address")),
                c.getString(c.getColumnIndexOrThrow("salary")),
                c.getString(c.getColumnIndexOrThrow("join_date")),
                c.getString(c.getColumnIndexOrThrow("signature")),
                c.getString(c.getColumnIndexOrThrow("signature_path")),
                c.getString(c.getColumnIndexOrThrow("family_card")),
                c.getString(c.getColumnIndexOrThrow("family_card_path")),
                c.getString(c.getColumnIndexOrThrow("tax_card")),
                c.getString(c.getColumnIndexOrThrow("tax_card_path")),
                c.getString(c.getColumnIndexOrThrow("bank_book")),
                c.getString(c.getColumnIndexOrThrow("bank_book_path")),
                c.getString(c.getColumnIndexOrThrow("certificate")),
                c.getString(c.getColumnIndexOrThrow("certificate_path")),
                c.getInt(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("vaccine_one")),
                c.getString(c.getColumnIndexOrThrow("vaccine_one_attach")),
                c.getString(c.getColumnIndexOrThrow("vaccine_one_attach_path")),
                c.getString(c.getColumnIndexOrThrow("vaccine_two")),
                c.getString(c.getColumnIndexOrThrow("vaccine_two_attach")),
                c.getString(c.getColumnIndexOrThrow("vaccine_two_attach_path")),
                c.getString(c.getColumnIndexOrThrow("vaccine_third")),
                c.getString(c.getColumnIndexOrThrow("vaccine_third_attach")),
                c.getString(c.getColumnIndexOrThrow("vaccine_third_attach_path")),
                c.getString(c.getColumnIndexOrThrow("vaccine")),
                c.getString(c.getColumnIndexOrThrow("profile_attachment")),
                c.getString(c.getColumnIndexOrThrow("profile_attachment_path")),
                c.getString(c.getColumnIndexOrThrow("ktp_attachment")),
                c.getString(c.getColumnIndexOrThrow("ktp_attachment_path")),
                c.getString(c.getColumnIndexOrThrow("cv_attachment")),
                c.getString(c.getColumnIndexOrThrow("cv_attachment_path")),
                c.getString(c.getColumnIndexOrThrow("education"))
        );
    }

	/**
	 * ContentValues is keyed by column name, so the order of puts is free; id goes first here even
	 * though fromCursor reads it in the middle. Because id is included, inserting these values
	 * sets the row's id explicitly and updating with them rewrites it.
	 */
	static ContentValues toContentValues(Employee employee) {
		// A new map is built on every call, so each caller owns the one it gets back.
		ContentValues employeeValues = new ContentValues();
		
		employeeValues.put("id", employee.getId());
		employeeValues.put("name", employee.getName());
		employeeValues.put("identity", employee.getIdentity());
		employeeValues.put("identity_master", employee.getIdentityMaster());
		employeeValues.put("city", employee.getCity());
		employeeValues.put("address", employee.getAddress());
		employeeValues.put("phone_home", employee.getPhoneHome());
		employeeValues.put("phone", employee.getPhone());
		employeeValues.put("email", employee.getEmail());
		employeeValues.put("current_address", employee.getCurrentAddress());
		employeeValues.put("tax", employee.getTax());
		// age and birth_date are separate columns, each written from its own getter; nothing here
		// derives one from the other.
		employeeValues.put("age", employee.getAge());
		employeeValues.put("birth_date", employee.getBirthDate());
		employeeValues.put("birth", employee.getBirth());
		employeeValues.put("status", employee.getStatus());
		employeeValues.put("gender", employee.getGender());
		employeeValues.put("blood", employee.getBlood());
		employeeValues.put("religion", employee.getReligion());
		employeeValues.put("country", employee.getCountry());
		employeeValues.put("dialect", employee.getDialect());
		employeeValues.put("tribe", employee.getTribe());
		// The identifier and bank columns are passed straight through from the getters, with no
		// formatting or checks.
		employeeValues.put("tax_number", employee.getTaxNumber());
		employeeValues.put("health_number", employee.getHealthNumber());
		employeeValues.put("passport_number", employee.getPassportNumber());
		employeeValues.put("passport_country", employee.getPassportCountry());
		employeeValues.put("passport_date", employee.getPassportDate());
		employeeValues.put("bank_number", employee.getBankNumber());
		employeeValues.put("bank_name", employee.getBankName());
		employeeValues.put("bank_office", employee.getBankOffice());
		employeeValues.put("bank_address", employee.getBankAddress());
		// salary is written as whatever the getter returns, and fromCursor reads it back as text.
		employeeValues.put("salary", employee.getSalary());
		employeeValues.put("join_date", employee.getJoinDate());
		// From here each document is stored as two columns, a value and a matching _path column,
		// and both must stay in step with the reads in fromCursor.
		employeeValues.put("signature", employee.getSignature());
		employeeValues.put("signature_path", employee.getSignaturePath());
		employeeValues.put("family_card", employee.getFamilyCard());
		employeeValues.put("family_card_path", employee.getFamilyCardPath());
		employeeValues.put("tax_card", employee.getTaxCard());
		employeeValues.put("tax_card_path", employee.getTaxCardPath());
		employeeValues.put("bank_book", employee.getBankBook());
		employeeValues.put("bank_book_path", employee.getBankBookPath());
		employeeValues.put("certificate", employee.getCertificate());
		employeeValues.put("certificate_path", employee.getCertificatePath());
		// Each of the three vaccine entries takes three columns: the entry, its attachment and
		// that attachment's path. The single vaccine column follows them.
		employeeValues.put("vaccine_one", employee.getVaccineOne());
		employeeValues.put("vaccine_one_attach", employee.getVaccineOneAttach());
		employeeValues.put("vaccine_one_attach_path", employee.getVaccineOneAttachPath());
		employeeValues.put("vaccine_two", employee.getVaccineTwo());
		employeeValues.put("vaccine_two_attach", employee.getVaccineTwoAttach());
		employeeValues.put("vaccine_two_attach_path", employee.getVaccineTwoAttachPath());
		employeeValues.put("vaccine_third", employee.getVaccineThird());
		employeeValues.put("vaccine_third_attach", employee.getVaccineThirdAttach());
		employeeValues.put("vaccine_third_attach_path", employee.getVaccineThirdAttachPath());
		employeeValues.put("vaccine", employee.getVaccine());
		// The profile, ktp and cv attachments repeat the value-plus-path pattern.
		employeeValues.put("profile_attachment", employee.getProfileAttachment());
		employeeValues.put("profile_attachment_path", employee.getProfileAttachmentPath());
		employeeValues.put("ktp_attachment", employee.getKtpAttachment());
		employeeValues.put("ktp_attachment_path", employee.getKtpAttachmentPath());
		employeeValues.put("cv_attachment", employee.getCvAttachment());
		employeeValues.put("cv_attachment_path", employee.getCvAttachmentPath());
		// education is the last argument in fromCursor and the last key here; a new column needs a
		// line in both methods.
		employeeValues.put("education", employee.getEducation());
		
		return employeeValues;
	}
	
}
