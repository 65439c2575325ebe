// Replacement for the document store's per-query state: its target id and target data.
package holder;

import local.TargetData;

public class TargetHolder {
    public int targetId;
    public TargetData targetData;
}
