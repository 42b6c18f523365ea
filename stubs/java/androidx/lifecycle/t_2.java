// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated name t_2). o = postValue.
package androidx.lifecycle;

public class t_2<T> extends LiveData<T> {
    public t_2() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void o(T value) {
        postValue(value);
    }
}
