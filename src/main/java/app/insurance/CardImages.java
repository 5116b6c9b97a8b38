/*
 * Loads the insured card image for an insured id by casting the given CardImages to
 * CardImageRepository and requesting the fixed name insured_card.png with flag false. Any other
 * implementation fails the cast with ClassCastException.
 */
package app.insurance;

import app.cards.CardImageRepository;
import app.coroutines.SuspendStep;
import app.health.UriSource;

public interface CardImages {
    static Object loadInsuredCard(CardImages cardImages, UriSource insuredCard, String insuredId, SuspendStep continuation) {
        return ((CardImageRepository) cardImages).loadImage(insuredCard, insuredId, "insured_card.png", false, continuation);
    }
}
