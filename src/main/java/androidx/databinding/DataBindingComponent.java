package androidx.databinding;

/** What the data-binding compiler generates in androidx.databinding: the app's binding adapters are all static, so it has no getters. */
public interface DataBindingComponent {
}
