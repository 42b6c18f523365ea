// Stand-in for ButterKnife's butterknife.Unbinder (runtime library, an AAR): what ButterKnife.bind
// returns; each generated <Target>_ViewBinding implements it and clears its views in unbind().
package butterknife;

public interface Unbinder {
    void unbind();
}
