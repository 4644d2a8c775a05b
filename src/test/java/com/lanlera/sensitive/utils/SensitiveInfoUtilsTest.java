/*
 * Unit tests of the masker without Spring: marked fields on a bean and its superclass are masked
 * in place by length, unmarked fields stay, collections are masked element by element, and null
 * values or a null argument are left alone.
 */
package com.lanlera.sensitive.utils;

import com.lanlera.sensitive.annotation.SensitiveInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SensitiveInfoUtilsTest {

    @Test
    void markedFieldsOfABeanAndItsSuperclassesAreMaskedInPlace() throws Exception {
        Customer customer = new Customer("Alice", "13800138000");
        // 18 characters keep 1 and X around sixteen stars; idCard is declared on the superclass
        // Person.
        customer.idCard = "11010519491231002X";
        customer.initial = "A";
        // One- and two-character values are fully starred.
        customer.code = "AB";
        SensitiveInfoUtils.processObject(customer);
        assertEquals("Alice", customer.name);
        assertEquals("1*********0", customer.phone);
        assertEquals("1****************X", customer.idCard);
        assertEquals("*", customer.initial);
        assertEquals("**", customer.code);
    }

    @Test
    void eachBeanOfACollectionIsMaskedAndNullsAreLeftAlone() throws Exception {
        List<Customer> customers = Arrays.asList(new Customer("Bob", "13900139000"), new Customer("Carol", null));
        SensitiveInfoUtils.processObject(customers);
        // A null argument returns at once without error.
        SensitiveInfoUtils.processObject(null);
        assertEquals("1*********0", customers.get(0).phone);
        assertNull(customers.get(1).phone);
        assertEquals("Carol", customers.get(1).name);
    }

    /**
     * Supplies a marked field from a superclass.
     */
    static class Person {
        @SensitiveInfo
        String idCard;
    }

    static class Customer extends Person {
        String name;
        @SensitiveInfo
        String phone;
        @SensitiveInfo
        String initial;
        @SensitiveInfo
        String code;

        Customer(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}
