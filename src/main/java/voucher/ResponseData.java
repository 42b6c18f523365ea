package voucher;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class ResponseData {

    @c_2("android")
    @a_2
    private VoucherGroup data;
    @c_2("angular")
    @a_2
    private List<Object> items = null;

    public VoucherGroup getData() {
        return data;
    }
}
