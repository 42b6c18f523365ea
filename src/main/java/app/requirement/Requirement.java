package app.requirement;

import vb.a_2;
import vb.c_2;

/**
 * Both flags are boxed Integers, not booleans, so check for null before comparing.
 */
public class Requirement {
    @c_2("require_photo")
    @a_2
    private Integer requirePhoto;
    @c_2("require_proof")
    @a_2
    private Integer requireProof;

    public Integer getRequirePhoto() {
        return requirePhoto;
    }

    public Integer getRequireProof() {
        return requireProof;
    }
}
