/*
 * Predicate whose kind chooses the test. Kind 0 treats the value as an asset-trend type DTO and
 * keeps only a fixed set of type codes. Any other kind treats it as a chat message and keeps it
 * when its content is non-null.
 */
package obretor.core;

import com.obretor.models.dto.AssetTrendsTypeDTO;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final int kind;
    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            AssetTrendsTypeDTO tag = (AssetTrendsTypeDTO) obj;
            return tag.getType() == 1 || tag.getType() == 13 || tag.getType() == 11 || tag.getType() == 15 || tag.getType() == 31 || tag.getType() == 65 || tag.getType() == 66;
        }

        // A value of the wrong class for the kind throws ClassCastException.
        ServiceChatMessageVO message = (ServiceChatMessageVO) obj;
        return message.getContent() != null;
    }

}
