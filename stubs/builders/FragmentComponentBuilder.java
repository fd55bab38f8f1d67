// Bridge: dagger.hilt.android.internal.builders.FragmentComponentBuilder under the first commit's name.
package builders;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
